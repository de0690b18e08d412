// Tab Arama: the search form. Each criterion row opens its chooser, whose choice comes back as a
// Ti.App event; Listele opens the results in list.js.
Ti.include('utility.js');

var myWin = Titanium.UI.currentWindow;
var markaId = '0';
var modelId = '0';
var sehirId = '0';
var motorGucuId = '';
var silindirHacmiId = '';
var labelColor = '#336699';

function secimEkle(section, baslik, secim, value)
{
	var rowSecim = Ti.UI.createTableViewRow({backgroundColor:'#fff', hasChild:true, height:40, value:value});
	rowSecim.add(Ti.UI.createLabel({color:labelColor, text:baslik,
		font:{fontSize:12, fontFamily:'Helvetica Neue', fontWeight:'bold'}, top:7, left:10, height:26, textAlign:'left'}));
	var lblSecim = Ti.UI.createLabel({color:'#1f1f1f', text:secim,
		font:{fontSize:12, fontFamily:'Helvetica Neue', fontWeight:'normal'}, top:7, right:10, height:26, textAlign:'right'});
	rowSecim.add(lblSecim);
	section.add(rowSecim);
	return lblSecim;
}

function aralikEkle(baslik, top)
{
	rowAralik.add(Ti.UI.createLabel({color:labelColor, text:baslik,
		font:{fontSize:12, fontFamily:'Helvetica Neue', fontWeight:'bold'}, top:top, left:10, height:35, textAlign:'left'}));
}

function aralikAlani(left, top)
{
	var txtAlan = Titanium.UI.createTextField({color:labelColor, value:'', top:top, left:left, width:80, height:35,
		borderStyle:Titanium.UI.INPUT_BORDERSTYLE_ROUNDED, keyboardType:Titanium.UI.KEYBOARD_ASCII});
	rowAralik.add(txtAlan);
	return txtAlan;
}

var dataTable = [];

var sectionSecim = Ti.UI.createTableViewSection({});
sectionSecim.headerTitle = 'Arama Kriterleri';
dataTable.push(sectionSecim);
var lblMarka = secimEkle(sectionSecim, 'Marka', 'Bütün Markalar', 'marka');
var lblModel = secimEkle(sectionSecim, 'Model', 'Bütün Modeller', 'model');
var lblSehir = secimEkle(sectionSecim, 'Şehir', 'Bütün Şehirler', 'sehir');
var lblMotorGucu = secimEkle(sectionSecim, 'Motor Gücü', 'Hepsi', 'motorgucu');
var lblSilindirHacmi = secimEkle(sectionSecim, 'Silindir Hacmi', 'Hepsi', 'silindir');

var sectionAralik = Ti.UI.createTableViewSection({});
sectionAralik.headerTitle = 'Aralıklar';
dataTable.push(sectionAralik);
var rowAralik = Ti.UI.createTableViewRow({backgroundColor:'#fff', hasChild:false, height:170, value:'aralik'});
aralikEkle('Yıl', 5);
var txtYilMin = aralikAlani(110, 5);
var txtYilMax = aralikAlani(200, 5);
aralikEkle('Fiyat', 45);
var txtFiyatMin = aralikAlani(110, 45);
var txtFiyatMax = aralikAlani(200, 45);
aralikEkle('Kilometre', 85);
var txtKmMin = aralikAlani(110, 85);
var txtKmMax = aralikAlani(200, 85);
var btnListele = Ti.UI.createButton({backgroundColor:labelColor, color:'#fff', title:'Listele', top:130, width:90, height:30,
	font:{fontSize:13, fontFamily:'Helvetica Neue', fontWeight:'bold'}});
rowAralik.add(btnListele);
sectionAralik.add(rowAralik);

var tableview = Titanium.UI.createTableView({data:dataTable, style:Titanium.UI.iPhone.TableViewStyle.GROUPED,
	top:0, left:0, right:0, bottom:adHeight, searchHidden:false, visible:true, scrollable:true});
myWin.add(tableview);

tableview.addEventListener('click', function(e)
{
	var win = null;
	if (e.rowData.value == 'marka') {
		win = Titanium.UI.createWindow({url:'SelectMarka.js'});
	}
	else if (e.rowData.value == 'model') {
		win = Titanium.UI.createWindow({url:'SelectModel.js', markaId:markaId});
	}
	else if (e.rowData.value == 'sehir') {
		win = Titanium.UI.createWindow({url:'SelectSehir.js'});
	}
	else if (e.rowData.value == 'motorgucu') {
		win = Titanium.UI.createWindow({url:'SelectMultiple.js', tip:'motorgucu', selectedId:motorGucuId});
	}
	else if (e.rowData.value == 'silindir') {
		win = Titanium.UI.createWindow({url:'SelectMultiple.js', tip:'silindir', selectedId:silindirHacmiId});
	}
	if (win) {
		Titanium.UI.currentTab.open(win, {animated:true});
	}
});

Ti.App.addEventListener('markaWindowClosed', function(e)
{
	markaId = e.markaId;
	lblMarka.text = e.markaAdi;
	modelId = '0';
	lblModel.text = 'Bütün Modeller';
});

Ti.App.addEventListener('modelWindowClosed', function(e)
{
	modelId = e.modelId;
	lblModel.text = e.modelAdi;
});

Ti.App.addEventListener('sehirWindowClosed', function(e)
{
	sehirId = e.sehirId;
	lblSehir.text = e.sehirAdi;
});

Ti.App.addEventListener('selectMultipleWindowClosed', function(e)
{
	if (e.ekran == 'motorgucu') {
		motorGucuId = e.returnId;
		lblMotorGucu.text = e.returnText;
	}
	else if (e.ekran == 'silindir') {
		silindirHacmiId = e.returnId;
		lblSilindirHacmi.text = e.returnText;
	}
});

btnListele.addEventListener('click', function()
{
	var win = Titanium.UI.createWindow({url:'list.js', MarkaId:markaId, ModelId:modelId, Sehir:sehirId,
		MotorGucuId:motorGucuId, SilindirHacmiId:silindirHacmiId, YilMin:txtYilMin.value, YilMax:txtYilMax.value,
		FiyatMin:txtFiyatMin.value, FiyatMax:txtFiyatMax.value, KmMin:txtKmMin.value, KmMax:txtKmMax.value, barColor:'#2c2a2a'});
	Titanium.UI.currentTab.open(win, {animated:true});
});

addAnalytics(myWin, 'arama');
addMilReklam(myWin);
